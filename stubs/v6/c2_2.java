// Stand-in for the Play services measurement SDK's analytics service interface (called members only).
package v6;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface c2_2 {
    void C(String value);

    long a();

    String b();

    void b0(Bundle bundle);

    List c(String first, String second);

    String d();

    String e();

    void f(String first, String second, Bundle bundle);

    String g();

    int h(String value);

    Map i(String first, String second, boolean flag);

    void j(String first, String second, Bundle bundle);

    void w(String value);
}
