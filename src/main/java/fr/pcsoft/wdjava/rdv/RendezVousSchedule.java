/*
 * Holds the core fields of an appointment: title, author, location, time zone id, start and end
 * dates, and an all-day flag. A schedule is built either fresh, starting at the top of the current
 * hour, or from a calendar cursor row whose millisecond start and end are converted into dates in
 * the row's time zone. Package code reads and writes the fields through static accessors that take
 * the schedule as an argument, and each setter returns the value it set. copy makes a shallow
 * clone; clear nulls the text fields.
 */
package fr.pcsoft.wdjava.rdv;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.allocation.ValueAllocator;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.util.DateTimeFormat;
import fr.pcsoft.wdjava.database.cursor.CursorUtils;

import java.util.Date;
import java.util.TimeZone;

public final class RendezVousSchedule implements Cloneable {
   /**
    * Column names used by the cursor constructor: 7 title, 6 author, 1 time zone, 2 location, 4
    * all-day, 5 start, 3 end.
    */
   private static final String[] strings = new String[]{decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};
   private String timeZoneId;
   private String location;
   private String author;
   private String title;
   private WDDateHeure startDate;
   private WDDateHeure endDate;
   private boolean allDay;

   private RendezVousSchedule() {
      this.title = "";
      this.author = "";
      this.startDate = null;
      this.endDate = null;
      this.timeZoneId = "";
      this.location = "";
      this.allDay = false;
      // Starts at the current hour and ends one unit later.
      this.startDate = (WDDateHeure)ValueAllocator.allocate(DateTimeFormat.getCurrentDate());
      // Zeroing minutes, seconds and milliseconds rounds down to the hour, so 14:37:12.500 becomes
      // 14:00:00.000.
      this.startDate.setMinute(0);
      this.startDate.setSeconde(0);
      this.startDate.setMilliSeconde(0);
      // The end is a clone, so incrementing it leaves startDate untouched; without the clone both
      // would move.
      this.endDate = (WDDateHeure)this.startDate.getClone();
      this.endDate.increment(1);
      // The time zone defaults to the device zone's id.
      this.timeZoneId = TimeZone.getDefault().getID();
   }

   private RendezVousSchedule(Cursor cursor) {
      // Defaults are set first and then replaced by each column read. A null text column falls
      // back to "", and a null time zone falls back to the device default.
      this.title = "";
      this.author = "";
      this.startDate = null;
      this.endDate = null;
      this.timeZoneId = "";
      this.location = "";
      this.allDay = false;
      this.title = CursorUtils.getStringColumn(cursor, strings[7]);
      if (this.title == null) {
         this.title = "";
      }

      this.author = CursorUtils.getStringColumn(cursor, strings[6]);
      if (this.author == null) {
         this.author = "";
      }

      this.timeZoneId = CursorUtils.getStringColumn(cursor, strings[1]);
      if (this.timeZoneId == null) {
         this.timeZoneId = TimeZone.getDefault().getID();
      }

      // TimeZone.getTimeZone returns GMT for an unknown id, so an unrecognised stored zone
      // converts dates as GMT while timeZoneId keeps the stored text.
      TimeZone timeZone = TimeZone.getTimeZone(this.timeZoneId);
      this.location = CursorUtils.getStringColumn(cursor, strings[2]);
      if (this.location == null) {
         this.location = "";
      }

      this.allDay = CursorUtils.getBooleanColumn(cursor, strings[4]);
      // Start and end are read as epoch milliseconds and converted to dates in the row's zone
      // rather than the device's.
      long time = CursorUtils.getLongColumn(cursor, strings[5]);
      this.startDate = (WDDateHeure)ValueAllocator.allocate(DecimalParser.convertDate(new Date(time), timeZone));
      time = CursorUtils.getLongColumn(cursor, strings[3]);
      this.endDate = (WDDateHeure)ValueAllocator.allocate(DecimalParser.convertDate(new Date(time), timeZone));
   }

   /**
    * Accessors take the schedule explicitly; the getters return the stored objects themselves.
    */
   public static WDDateHeure getStartDate(RendezVousSchedule schedule) {
      return schedule.startDate;
   }

   /**
    * No null or order check is made here, so nothing in this class keeps endDate after startDate.
    */
   static WDDateHeure setStartDate(RendezVousSchedule schedule, WDDateHeure startDate) {
      schedule.startDate = startDate;
      return startDate;
   }

   public static WDDateHeure getEndDate(RendezVousSchedule schedule) {
      return schedule.endDate;
   }

   static WDDateHeure setEndDate(RendezVousSchedule schedule, WDDateHeure endDate) {
      schedule.endDate = endDate;
      return endDate;
   }

   public static boolean isAllDay(RendezVousSchedule schedule) {
      return schedule.allDay;
   }

   static boolean setAllDay(RendezVousSchedule schedule, boolean allDay) {
      schedule.allDay = allDay;
      return allDay;
   }

   public static String getTimeZoneId(RendezVousSchedule schedule) {
      return schedule.timeZoneId;
   }

   static String setTimeZoneId(RendezVousSchedule schedule, String timeZoneId) {
      schedule.timeZoneId = timeZoneId;
      return timeZoneId;
   }

   public static String getTitle(RendezVousSchedule schedule) {
      return schedule.title;
   }

   static String setTitle(RendezVousSchedule schedule, String title) {
      schedule.title = title;
      return title;
   }

   public static String getAuthor(RendezVousSchedule schedule) {
      return schedule.author;
   }

   static String setAuthor(RendezVousSchedule schedule, String author) {
      schedule.author = author;
      return author;
   }

   public static String getLocation(RendezVousSchedule schedule) {
      return schedule.location;
   }

   static String setLocation(RendezVousSchedule schedule, String location) {
      schedule.location = location;
      return location;
   }

   // XOR-decodes an obfuscated string.
   private static String decode(char[] chars) {
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         char ch = chars[i];
         byte key;
         // Same XOR pattern with this class's keys; index 2 uses 66.
         switch(i % 5) {
         case 0:
            key = 21;
            break;
         case 1:
            key = 50;
            break;
         case 2:
            key = 66;
            break;
         case 3:
            key = 58;
            break;
         default:
            key = 39;
         }

         chars[i] = (char)(ch ^ key);
      }

      return (new String(chars)).intern();
   }

   private static char[] toChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 39);
      }

      return chars;
   }

   /**
    * Nulls only the four text fields. The dates and the all-day flag are kept, and the text
    * getters then return null.
    */
   public final void clear() {
      this.title = null;
      this.author = null;
      this.location = null;
      this.timeZoneId = null;
   }

   /**
    * Shallow clone: the copy shares the same WDDateHeure objects, so mutating a date through one
    * schedule changes the other. The class implements Cloneable, so Object.clone does not throw
    * here and the copy is non-null.
    */
   public final RendezVousSchedule copy() {
      RendezVousSchedule copy = null;

      try {
         copy = (RendezVousSchedule)super.clone();
      } catch (CloneNotSupportedException e) {
      }

      return copy;
   }

   /**
    * Public entry to the default constructor; the byte argument only selects this overload.
    */
   public RendezVousSchedule(byte marker) {
      this();
   }

   /**
    * Package entry to the cursor constructor; the byte argument only selects this overload.
    */
   RendezVousSchedule(Cursor cursor, byte marker) {
      this(cursor);
   }
}
