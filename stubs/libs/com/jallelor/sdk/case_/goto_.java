// Stands in for the face-liveness SDK's arithmetic helpers: first operator second, for + - * / and % (checked and plain variants).
package com.jallelor.sdk.case_;

public final class goto_ {
    private goto_() {
    }

    /** first op second; division by zero and unknown operators are refused. */
    public static double sssWssssWsw(double first, char operator, double second) {
        if ((operator == '/' || operator == '%') && second == 0) {
            throw new ArithmeticException("division by zero");
        }
        return sssWsssssw(first, operator, second);
    }

    /** first op second, as IEEE arithmetic gives it (x / 0 is infinite). */
    public static double sssWsssssw(double first, char operator, double second) {
        switch (operator) {
            case '+':
                return first + second;
            case '-':
                return first - second;
            case '*':
                return first * second;
            case '/':
                return first / second;
            case '%':
                return first % second;
            default:
                throw new IllegalArgumentException("unknown operator " + operator);
        }
    }
}
