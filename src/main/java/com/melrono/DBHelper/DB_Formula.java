/*
 * Reads and updates the formula and chapter tables of a SQLite database that SQLiteAssetHelper
 * provides from the app's assets, using the name and version held in Constant. Each method opens a
 * database handle, runs one query or update, copies the columns it needs into BeanFormula or
 * BeanChapter objects, and closes the cursor and handle before it returns, so no connection
 * outlives a call. The favourite flag is read by isfavourite and getDescription and written by
 * updateFavourite. SelectAllFavourite lists the rows whose flag is 1.
 */
package com.melrono.DBHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melrono.Bean.BeanChapter;
import com.melrono.Bean.BeanFormula;
import com.melrono.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Formula extends SQLiteAssetHelper {


    public DB_Formula(Context context) {
        // The null argument selects the default cursor factory.
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }


    /**
     * Returns favourites ordered by FormulaID, or an empty list when none is marked. moveToFirst
     * returns false on an empty cursor, so the do/while loop never runs and no row is read.
     */
    public ArrayList<BeanFormula> SelectAllFavourite() {

        ArrayList<BeanFormula> formulaArrayList = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery("select * from MST_Formula where IsFavourite=1 order by FormulaID", null);
        if (cursor.moveToFirst()) {

            do {
                BeanFormula formula = new BeanFormula();
                formula.setFormulaID(cursor.getInt(cursor.getColumnIndex("FormulaID")));
                formula.setFormulaName(cursor.getString(cursor.getColumnIndex("FormulaName")));
                formula.setIsFavourite(cursor.getInt(cursor.getColumnIndex("IsFavourite")));
                formula.setChapterName(cursor.getString(cursor.getColumnIndex("ChapterName")));
                formulaArrayList.add(formula);
            } while (cursor.moveToNext());

        }
        // The cursor is closed before the database that produced it. Both are closed before the
        // list is returned, and the beans hold plain copied values.
        cursor.close();
        database.close();
        return formulaArrayList;

    }

    /**
     * Rows come back ordered by ChapterID. Only ChapterNo, ChapterID and ChapterShortName are
     * copied, so name and description stay null in each bean.
     */
    public ArrayList<BeanChapter> SelectAllChapter() {


        ArrayList<BeanChapter> chapterList = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        String sql = "Select * from MST_Chapter order by ChapterID";
        Cursor cursor = database.rawQuery(sql, null);

        if (cursor.moveToFirst()) {

            do {
                BeanChapter beanChapter = new BeanChapter();
                beanChapter.setChapterNo(cursor.getInt(cursor.getColumnIndex("ChapterNo")));
                beanChapter.setChapterID(cursor.getInt(cursor.getColumnIndex("ChapterID")));
                Log.d("ChapterNo", "" + beanChapter.getChapterNo());
                beanChapter.setChapterShortName(cursor.getString(cursor.getColumnIndex("ChapterShortName")));


                chapterList.add(beanChapter);

            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        return chapterList;
    }

    /**
     * Matches the text anywhere in FormulaName, because it is wrapped in % on both sides. For
     * example "lap" becomes "%lap%". SQLite LIKE ignores ASCII case by default. A null Name is
     * concatenated as the text "%null%".
     */
    public ArrayList<BeanFormula> SelectAllFormula(String Name) {

        ArrayList<BeanFormula> formulaArrayList = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        // The search text is bound as an argument so quotes in it cannot break the query
        Cursor cursor = database.rawQuery("select * from MST_Formula where FormulaName like ?", new String[]{"%" + Name + "%"});
        if (cursor.moveToFirst()) {

            do {
                BeanFormula formula = new BeanFormula();
                formula.setFormulaID(cursor.getInt(cursor.getColumnIndex("FormulaID")));
                formula.setFormulaName(cursor.getString(cursor.getColumnIndex("FormulaName")));

                formulaArrayList.add(formula);
            } while (cursor.moveToNext());

        }
        cursor.close();
        database.close();
        return formulaArrayList;
    }

    /**
     * Filters on ChapterID, not FormulaID, so the result is every formula of one chapter. There is
     * no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    public ArrayList<BeanFormula> SelectAllFormulaByID(int ItemID) {

        ArrayList<BeanFormula> arrFormula = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        String SqlSelectAllFormulaByID = "Select * from MST_Formula where ChapterID='" + ItemID + "'";

        Cursor cursor1 = database.rawQuery(SqlSelectAllFormulaByID, null);


        if (cursor1.moveToFirst()) {
            do {
                BeanFormula beanFormula = new BeanFormula();
                beanFormula.setChapterID(cursor1.getInt(cursor1.getColumnIndex("ChapterID")));
                beanFormula.setFormulaID(cursor1.getInt(cursor1.getColumnIndex("FormulaID")));
                beanFormula.setFormulaName(cursor1.getString(cursor1.getColumnIndex("FormulaName")));
                beanFormula.setFormulaNo(cursor1.getInt(cursor1.getColumnIndex("FormulaNo")));

                arrFormula.add(beanFormula);

            } while (cursor1.moveToNext());


        }
        cursor1.close();
        database.close();
        return arrFormula;
    }

    /**
     * Expects id to match a row in MST_Chapter, since the cursor is read right after moveToFirst
     * without checking its result.
     */
    public String getChapterInfo(int id) {

        SQLiteDatabase database = getReadableDatabase();
        String sql = "Select * from MST_Chapter where ChapterID=" + id;
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        String description = cursor.getString(cursor.getColumnIndex("ChapterDescription"));

        cursor.close();
        database.close();
        return description;
    }


    /**
     * Expects formulaid to exist, because the cursor is read right after moveToFirst. Only four
     * columns are selected, so the returned bean carries just Html, FormulaML, Graph and
     * IsFavourite.
     */
    public BeanFormula getDescription(int formulaid) {

        SQLiteDatabase database = getReadableDatabase();
        String sql = "Select Html,Graph,FormulaML,IsFavourite from MST_Formula where FormulaID=" + formulaid;
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        BeanFormula formula = new BeanFormula();
        formula.setHtml(cursor.getString(cursor.getColumnIndex("Html")));
        formula.setFormulaML(cursor.getString(cursor.getColumnIndex("FormulaML")));
        formula.setGraph(cursor.getString(cursor.getColumnIndex("Graph")));
        formula.setIsFavourite(cursor.getInt(cursor.getColumnIndex("IsFavourite")));

        cursor.close();
        database.close();
        return formula;
    }

    /**
     * Returns 0 when no row has this FormulaID, so a missing formula reads the same as one that is
     * not a favourite.
     */
    public int isfavourite(int itemid) {

        SQLiteDatabase database = getReadableDatabase();
        String isFavourite = "Select IsFavourite from MST_Formula where FormulaID=" + itemid;
        Cursor cursor2 = database.rawQuery(isFavourite, null);
        int favourite = 0;
        if (cursor2.moveToFirst()) {
            favourite = cursor2.getInt(cursor2.getColumnIndex("IsFavourite"));

        }
        cursor2.close();
        database.close();
        return favourite;
    }

    /**
     * Stores select unchanged in every row whose FormulaID equals itemid. The row count that
     * update returns is not used, so an unknown id changes nothing and gives no signal.
     */
    public void updateFavourite(int itemid, int select) {

        SQLiteDatabase database = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("IsFavourite", select);
        database.update("MST_Formula", cv, "FormulaID=" + itemid, null);
        database.close();
    }

}
