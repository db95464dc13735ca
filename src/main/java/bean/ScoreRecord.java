package bean;

/**
 * One saved match: both teams with their scores, the day it was saved and the match time shown
 * then.
 */
public class ScoreRecord {
    public String teamOne;
    public String scoreOne;
    public String teamTwo;
    public String scoreTwo;
    public String date;
    public String time;
    public boolean selected;

    public ScoreRecord(String teamOne, String scoreOne, String teamTwo, String scoreTwo, String date, String time, boolean selected) {
        this.teamOne = teamOne;
        this.scoreOne = scoreOne;
        this.teamTwo = teamTwo;
        this.scoreTwo = scoreTwo;
        this.date = date;
        this.time = time;
        this.selected = selected;
    }
}
