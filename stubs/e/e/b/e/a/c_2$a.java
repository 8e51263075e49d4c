package e.e.b.e.a;

/** Stand-in for the compiler's switch map of c_2: 1 app missing, 2 app disabled, 3 app needs update, 0 otherwise. */
public class c_2$a {
    public static final int[] $SwitchMap$e$e$b$e$a$c_2 = new int[c_2.values().length];

    static {
        $SwitchMap$e$e$b$e$a$c_2[c_2.SERVICE_MISSING.ordinal()] = 1;
        $SwitchMap$e$e$b$e$a$c_2[c_2.SERVICE_DISABLED.ordinal()] = 2;
        $SwitchMap$e$e$b$e$a$c_2[c_2.SERVICE_VERSION_UPDATE_REQUIRED.ordinal()] = 3;
    }
}
