/*
 * Notified when a birthday propose starts, with its content, and when it stops.
 */
package com.pelmezo.ktv;

public interface BirthdayProposeListener {
  void onStartBirthdayPropose(BirthdayPropose birthdayPropose, String content);
  
  void onStopBirthdayPropose(BirthdayPropose birthdayPropose);
}
