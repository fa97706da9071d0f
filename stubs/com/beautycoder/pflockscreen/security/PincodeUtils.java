// Stand-in for com.beautycoder.pflockscreen, which no registry here serves: rejects pin codes that
// are too simple to guess.
package com.beautycoder.pflockscreen.security;

public final class PincodeUtils {

    private PincodeUtils() {
    }

    /** False for an empty code, one digit repeated (111111) or a straight run (123456, 654321). */
    public static boolean isValid(String code) {
        if (code == null || code.isEmpty()) return false;
        boolean same = true, up = true, down = true;
        for (int i = 1; i < code.length(); i++) {
            int step = code.charAt(i) - code.charAt(i - 1);
            same &= step == 0;
            up &= step == 1;
            down &= step == -1;
        }
        return !(same || up || down);
    }
}
