package com.galrelor.checkin;

/**
 * Implemented by the activity component so CheckinActivity can have its fields filled after the
 * framework creates it.
 */
public interface CheckinActivity_GeneratedInjector {
  /**
   * Receives the activity after the framework creates it and fills the fields set by
   * CheckinActivity_MembersInjector.
   */
  void injectCheckinActivity(CheckinActivity checkinActivity);
}
