/*
 * Stand-in for the AppMetrica analytics service: a revenue (price and currency) built from its
 * builder b_3.
 */
package com.yandex.metrica;

import java.util.Currency;

public class b_2 {
    public final double a;
    public final Currency b;

    public b_2(b_3 builder, Object unused) {
        a = builder.a;
        b = builder.b;
    }

    public static class b_3 {
        public final double a;
        public final Currency b;

        public b_3(double price, Currency currency) {
            a = price;
            b = currency;
        }
    }
}
