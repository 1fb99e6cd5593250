// Stand-in: semantics Role (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image,
// 6 DropdownList).
package J0;

public final class g_2 {
    private static final String[] NAMES = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};

    public final int a;

    public g_2(int value) {
        this.a = value;
    }

    @Override
    public String toString() {
        // Other values print as Role plus the number, where Compose's Role prints Unknown.
        return a >= 0 && a < NAMES.length ? NAMES[a] : "Role" + a;
    }
}
