/*
 * Holds app-wide constants for the database file, the contact details and the text used when
 * sharing the app.
 */
package com.melrono.Utility;

public class Constant {

    /**
     * DB_Name and DB_Version are not final, so any code can change them at runtime.
     */
    public static String DB_Name = "Maths-3.db";
    public static int DB_Version = 1;

    public static final String AdminMobileNo = "+00-00000-00000";
    public static final String ASWDCEmailAddress = "contact@mathsapp.example";
    public static final String SharedMessage = "Download Engineering Mathematics 3 app for B.E. 2nd Year Engineering students. You can download it from Play Store." +
            "\nhttp://link.example/maths3";

}
