/*
 * Abstract base that extends f_2 and adds no members of its own.
 */
package app.base;

import p6.f_2;

public abstract class AbstractFetcher extends f_2 {
}
