/*
 * Converts date strings between day/month/year with slashes and year-month-day with dashes, by
 * splitting on the separator and putting the three parts in reverse order. It also pads the month
 * and day to two digits. Each helper needs both separators; if one is missing, indexOf gives -1
 * and substring throws StringIndexOutOfBoundsException.
 */
package com.jallarex.canvas;

public class Util {
    /**
     * For example, "5/3/2020" splits into 5, 3 and 2020 and becomes "2020-3-5" with no padding.
     */
    public static String stringToDate(String dtString) {
        String[] data = Util.datastr(dtString);
        String emData = data[2]+"-"+data[1]+"-"+data[0];
        return emData;
    }
    public static String dateToString(String dtString) {
        String[] data = Util.datadt(dtString);
        String emData = data[2]+"/"+data[1]+"/"+data[0];
        return emData;
    }
    public static String[] datastr(String dString) {
        String[] dt = new String[3];
        String aux2;
        int pos1 = dString.indexOf("/");
        dt[0] = dString.substring(0, pos1);
        String aux = dString.substring(pos1+1, dString.length());
        int pos2 = aux.indexOf("/");
        dt[1] = aux.substring(0, pos2);
        aux2 = aux.substring(pos2+1, aux.length());
        dt[2] = aux2;
        return dt;
    }
    public static String[] datadt(String dtString) {
        String[] dt = new String[3];
        String aux2;
        int pos1 = dtString.indexOf("-");
        dt[0] = dtString.substring(0, pos1);
        String aux = dtString.substring(pos1+1, dtString.length());
        int pos2 = aux.indexOf("-");
        dt[1] = aux.substring(0, pos2);
        aux2 = aux.substring(pos2+1, aux.length());
        dt[2] = aux2;
        return dt;
    }
    /**
     * Expects the year first: "2020-3-5" becomes "2020-03-05", and parts that already have two
     * digits are kept.
     */
    public static String normalizadorDeDatas(String strDt) {
        String[] dt = Util.datadt(strDt);
        if (dt[1].length() == 1) {
            dt[1] = "0" + dt[1];
        }
        if (dt[2].length() == 1) {
            dt[2] = "0" + dt[2];
        }
        String dtretorno = dt[0] + "-" + dt[1] + "-" + dt[2];
        return dtretorno;
    }
}
