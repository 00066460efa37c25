/*
 * Declares the hook through which a component injects fields into a ClassRosterFragment.
 */
package com.galrelor.checkin.classes;

public interface ClassRosterFragment_GeneratedInjector {
  void injectClassRosterFragment(ClassRosterFragment classRosterFragment);
}
