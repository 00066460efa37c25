package com.galrelor.checkin;

/**
 * Implemented by the singleton component so the application can be injected when it is created.
 */
public interface CheckinApplication_GeneratedInjector {
  /**
   * Receives the application instance and fills its injected fields from the singleton graph.
   */
  void injectCheckinApplication(CheckinApplication checkinApplication);
}
