/*
 * Plain holder for one MST_Formula row, but each DB_Formula query fills only some fields.
 * SelectAllFavourite sets FormulaID, FormulaName, IsFavourite and ChapterName. SelectAllFormula
 * sets just FormulaID and FormulaName. SelectAllFormulaByID sets ChapterID, FormulaID, FormulaName
 * and FormulaNo. getDescription sets Html, FormulaML, Graph and IsFavourite. Fields a query does
 * not set keep their defaults, null or 0, so a caller should read only what its own query filled.
 */
package com.melrono.Bean;

public class BeanFormula {


    private int ChapterID;
    /**
     * Set only by SelectAllFavourite, which reads a ChapterName column directly from MST_Formula
     * rather than joining MST_Chapter.
     */
    private String ChapterName;
    private int FormulaID;
    private String FormulaML;
    private String FormulaName;
    private int FormulaNo;
    private String Graph;
    private String Html;
    /**
     * Stored as an int flag: SelectAllFavourite lists rows where it equals 1, and updateFavourite writes
     * whatever int the caller passes.
     */
    private int IsFavourite;

    public int getChapterID() {
        return ChapterID;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public int getFormulaID() {
        return FormulaID;
    }

    public String getFormulaML() {
        return FormulaML;
    }

    public String getFormulaName() {
        return FormulaName;
    }

    public int getFormulaNo() {
        return FormulaNo;
    }

    public String getGraph() {
        return Graph;
    }

    public String getHtml() {
        return Html;
    }

    public int getIsFavourite() {
        return IsFavourite;
    }

    public void setChapterID(int ChapterID) {
        this.ChapterID = ChapterID;
    }

    public void setChapterName(String ChapterName) {
        this.ChapterName = ChapterName;
    }

    public void setFormulaID(int FormulaID) {
        this.FormulaID = FormulaID;
    }

    public void setFormulaML(String FormulaML) {
        this.FormulaML = FormulaML;
    }

    public void setFormulaName(String FormulaName) {
        this.FormulaName = FormulaName;
    }

    public void setFormulaNo(int FormulaNo) {
        this.FormulaNo = FormulaNo;
    }

    public void setGraph(String Graph) {
        this.Graph = Graph;
    }

    public void setHtml(String Html) {
        this.Html = Html;
    }

    public void setIsFavourite(int IsFavourite) {
        this.IsFavourite = IsFavourite;
    }


}
