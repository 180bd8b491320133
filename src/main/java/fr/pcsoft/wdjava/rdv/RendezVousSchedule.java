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
      this.startDate.setMinute(0);
      this.startDate.setSeconde(0);
      this.startDate.setMilliSeconde(0);
      this.endDate = (WDDateHeure)this.startDate.getClone();
      this.endDate.increment(1);
      this.timeZoneId = TimeZone.getDefault().getID();
   }

   private RendezVousSchedule(Cursor cursor) {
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

      TimeZone timeZone = TimeZone.getTimeZone(this.timeZoneId);
      this.location = CursorUtils.getStringColumn(cursor, strings[2]);
      if (this.location == null) {
         this.location = "";
      }

      this.allDay = CursorUtils.getBooleanColumn(cursor, strings[4]);
      long time = CursorUtils.getLongColumn(cursor, strings[5]);
      this.startDate = (WDDateHeure)ValueAllocator.allocate(DecimalParser.convertDate(new Date(time), timeZone));
      time = CursorUtils.getLongColumn(cursor, strings[3]);
      this.endDate = (WDDateHeure)ValueAllocator.allocate(DecimalParser.convertDate(new Date(time), timeZone));
   }

   public static WDDateHeure _access$000(RendezVousSchedule schedule) {
      return schedule.startDate;
   }

   static WDDateHeure _access$002(RendezVousSchedule schedule, WDDateHeure startDate) {
      schedule.startDate = startDate;
      return startDate;
   }

   public static WDDateHeure _access$300(RendezVousSchedule schedule) {
      return schedule.endDate;
   }

   static WDDateHeure _access$302(RendezVousSchedule schedule, WDDateHeure endDate) {
      schedule.endDate = endDate;
      return endDate;
   }

   public static boolean _access$400(RendezVousSchedule schedule) {
      return schedule.allDay;
   }

   static boolean _access$402(RendezVousSchedule schedule, boolean allDay) {
      schedule.allDay = allDay;
      return allDay;
   }

   public static String _access$600(RendezVousSchedule schedule) {
      return schedule.timeZoneId;
   }

   static String _access$602(RendezVousSchedule schedule, String timeZoneId) {
      schedule.timeZoneId = timeZoneId;
      return timeZoneId;
   }

   public static String _access$700(RendezVousSchedule schedule) {
      return schedule.title;
   }

   static String _access$702(RendezVousSchedule schedule, String title) {
      schedule.title = title;
      return title;
   }

   public static String _access$800(RendezVousSchedule schedule) {
      return schedule.author;
   }

   static String _access$802(RendezVousSchedule schedule, String author) {
      schedule.author = author;
      return author;
   }

   public static String _access$900(RendezVousSchedule schedule) {
      return schedule.location;
   }

   static String _access$902(RendezVousSchedule schedule, String location) {
      schedule.location = location;
      return location;
   }

   // XOR-decodes an obfuscated string.
   private static String decode(char[] chars) {
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         char ch = chars[i];
         byte key;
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

   public final void clear() {
      this.title = null;
      this.author = null;
      this.location = null;
      this.timeZoneId = null;
   }

   public final RendezVousSchedule copy() {
      RendezVousSchedule copy = null;

      try {
         copy = (RendezVousSchedule)super.clone();
      } catch (CloneNotSupportedException e) {
      }

      return copy;
   }

   public RendezVousSchedule(byte marker) {
      this();
   }

   RendezVousSchedule(Cursor cursor, byte marker) {
      this(cursor);
   }
}
