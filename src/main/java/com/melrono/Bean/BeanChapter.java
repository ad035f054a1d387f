/*
 * Plain holder for one chapter row. DB_Formula.SelectAllChapter fills only ChapterNo, ChapterID
 * and ChapterShortName from MST_Chapter, so ChapterName and ChapterDescription stay null there.
 * getChapterInfo returns the description as a String and never builds a bean.
 */
package com.melrono.Bean;

public class BeanChapter {

    private String ChapterDescription;
    private int ChapterID;
    private String ChapterName;
    private int ChapterNo;
    private String ChapterShortName;

    public String getChapterDescription() { return ChapterDescription; }

    public int getChapterID() { return ChapterID; }

    public String getChapterName() { return ChapterName; }

    public int getChapterNo() { return ChapterNo; }

    public String getChapterShortName() { return ChapterShortName; }

    public void setChapterDescription(String value) { this.ChapterDescription = value; }

    public void setChapterID(int value) { this.ChapterID = value; }

    public void setChapterName(String value) { this.ChapterName = value; }

    public void setChapterNo(int value) { this.ChapterNo = value; }

    public void setChapterShortName(String value) { this.ChapterShortName = value; }

}
