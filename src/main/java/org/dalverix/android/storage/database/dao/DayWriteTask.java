/*
 * Runnable that replaces the stored data for a set of days. It first deletes the fasting, saint
 * and holiday links for dayDates, then inserts dayEntries, then walks each day, stamps its join
 * rows with that day's date and inserts each non-empty group. Because the deletes run before the
 * inserts, the links written here are not removed by the same run.
 */
package org.dalverix.android.storage.database.dao;

import java.util.Iterator;
import java.util.List;

import org.dalverix.android.storage.database.entity.DayInfoDb;
import org.dalverix.android.storage.database.entity.JoinDayWithFasting;
import org.dalverix.android.storage.database.entity.JoinDayWithHoliday;
import org.dalverix.android.storage.database.entity.JoinDayWithSaint;

final class DayWriteTask implements Runnable {
   final DayDao dayWriter;
   /**
    * Dates whose existing links are cleared. They are not derived from dayEntries, so a day whose
    * date is missing here keeps its old links next to the new ones.
    */
   final List dayDates;
   final List dayEntries;

   @Override
   public final void run() {
      dayWriter.deleteDayFastings(dayDates);
      dayWriter.deleteDaySaints(dayDates);
      dayWriter.deleteDayHolidays(dayDates);
      dayWriter.insertDays(dayEntries);
      Iterator dayIterator = dayEntries.iterator();

      while(dayIterator.hasNext()) {
         DayInfoDb day = (DayInfoDb)dayIterator.next();
         String date = day.getDate();
         // each join row is stamped with its day's date before it is stored
         List fastingJoins = day.getFastingJoins();
         // A null or empty list is skipped, so no insert call is made for it.
         if (fastingJoins != null && !fastingJoins.isEmpty()) {
            Iterator fastingIterator = fastingJoins.iterator();

            while(fastingIterator.hasNext()) {
               JoinDayWithFasting join = (JoinDayWithFasting)fastingIterator.next();
               // setDate changes the caller's join objects in place.
               join.setDate(date);
            }

            dayWriter.insertDayFastings(fastingJoins);
         }

         List holidayJoins = day.getHolidayJoins();
         if (holidayJoins != null && !holidayJoins.isEmpty()) {
            Iterator holidayIterator = holidayJoins.iterator();

            while(holidayIterator.hasNext()) {
               JoinDayWithHoliday join = (JoinDayWithHoliday)holidayIterator.next();
               join.setDate(date);
            }

            dayWriter.insertDayHolidays(holidayJoins);
         }

         List saintJoins = day.getSaintJoins();
         if (saintJoins != null && !saintJoins.isEmpty()) {
            Iterator saintIterator = saintJoins.iterator();

            while(saintIterator.hasNext()) {
               JoinDayWithSaint join = (JoinDayWithSaint)saintIterator.next();
               join.setDate(date);
            }

            dayWriter.insertDaySaints(saintJoins);
         }
      }

   }

   /**
    * The lists are raw: dayEntries must hold DayInfoDb, or the cast in run() throws
    * ClassCastException.
    */
   DayWriteTask(DayDao dayWriter, List dayDates, List dayEntries) {
      this.dayWriter = dayWriter;
      this.dayDates = dayDates;
      this.dayEntries = dayEntries;
   }
}
