/*
 * One eagerly created instance holding one shared f_2, built with 20.
 */
package app.data;

import n.f_2;

public final class CacheHolder {
    public static final CacheHolder instance = new CacheHolder();
    public final f_2 cache = new f_2(20);
}
