/*
 * Abstract base that declares the c2_2 interface but implements none of its methods.
 */
package app.analytics;

import v6.c2_2;

public abstract class AbstractAnalyticsService implements c2_2{
}
