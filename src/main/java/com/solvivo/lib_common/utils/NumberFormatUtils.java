/*
 * Shortens an int count to a display string with one decimal digit and a K or M suffix. Digits are
 * cut, not rounded: each one is picked out by division and remainder with powers of ten.
 * formatCompactCount and formatCompactCountSimple return the same string for every input.
 */
package com.solvivo.lib_common.utils;

public class NumberFormatUtils {

    private static int unitHundred=100;
    private static int unitThousand=1000;
    private static int unitTenThousand=10000;
    private static int unitHundredThousand=100000;
    private static int unitMillion=1000000;

    public static String formatCompactCount(int originCount) {
        String resultStr = "";

        // Values under 1000, including 0 and negatives, are printed as they are.
        if (originCount < unitThousand) {
            resultStr = originCount == 0 ? "0" : originCount + "";
        } else if (originCount >= unitThousand && originCount < unitTenThousand) {
            // 1234 gives 1 and 234 / 100 = 2, so "1.2K"; 1999 gives "1.9K", not "2.0K".
            resultStr = originCount / unitThousand + "." + originCount % unitThousand / unitHundred + "K";
        } else if (originCount >= unitTenThousand && originCount < unitHundredThousand) {
            // The ten-thousands and thousands digits are joined before the point: 45678 gives "4"
            // + "5" + "." + "6" + "K" = "45.6K".
            resultStr = "" + originCount / unitTenThousand +
                    originCount % unitTenThousand / unitThousand + "." +
                    originCount % unitThousand / unitHundred + "K";
        } else if (originCount >= unitHundredThousand&&originCount<unitMillion) {
            // Same digit joining with three leading digits: 123456 gives "123.4K".
            resultStr = "" + originCount / unitHundredThousand +
                    originCount % unitHundredThousand / unitTenThousand +
                    originCount % unitTenThousand / unitThousand + "." +
                    originCount % unitThousand / unitHundred + "K";
        } else if (originCount >= unitMillion){
            // 2500000 gives "2.5M". There is no larger unit, so 1500000000 gives "1500.0M".
            resultStr = originCount / unitMillion + "." + originCount%unitMillion / unitHundredThousand + "M";
        } else {
            resultStr = originCount + "";
        }

        return resultStr;
    }

    public static String formatCompactCountSimple(int originCount) {
        String resultStr = "";

        if (originCount < unitThousand) {
            resultStr = originCount  + "";
        } else if (originCount >= unitThousand && originCount < unitTenThousand) {
            resultStr = originCount / unitThousand + "." + originCount % unitThousand / unitHundred + "K";
        } else if (originCount >= unitTenThousand && originCount < unitHundredThousand) {
            resultStr = "" + originCount / unitTenThousand +
                    originCount % unitTenThousand / unitThousand + "." +
                    originCount % unitThousand / unitHundred + "K";
        } else if (originCount >= unitHundredThousand&&originCount<unitMillion) {
            resultStr = "" + originCount / unitHundredThousand +
                    originCount % unitHundredThousand / unitTenThousand +
                    originCount % unitTenThousand / unitThousand + "." +
                    originCount % unitThousand / unitHundred + "K";
        } else if (originCount >= unitMillion){
            resultStr = originCount / unitMillion + "." + originCount%unitMillion / unitHundredThousand + "M";
        } else {
            resultStr = originCount + "";
        }

        return resultStr;
    }

}
