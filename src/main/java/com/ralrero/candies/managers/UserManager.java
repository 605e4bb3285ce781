/*
 * Keeps a user name and a leaderboard score in static fields, so all callers read and write one
 * process-wide copy.
 */
package com.ralrero.candies.managers;

public class UserManager {

    private static String userName;
    /**
     * Stays -1 until a score is set.
     */
    private static long scoreLeaderBoard=-1;

    public static String getUserName() {
        return userName;
    }
    public static void setUserName(String userName) {
        UserManager.userName = userName;
    }
    public static long getScoreLeaderBoard() {
        return scoreLeaderBoard;
    }
    public static void setScoreLeaderBoard(long scoreLeaderBoard) {
        UserManager.scoreLeaderBoard = scoreLeaderBoard;
    }

}
