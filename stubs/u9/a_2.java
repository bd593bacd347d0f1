// Stand-in for the JSON library's type token: a subclass names the full type as its type argument.
package u9;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    /** The type argument the subclass gives, e.g. List<AppLockEntry>. */
    public final Type type;

    protected a_2() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
