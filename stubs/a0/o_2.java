// Stand-in: Compose SaverKt's AutoSaver under its R8-short name.
package a0;

public final class o_2 {
    public static final Object a = saveable.SaverDefault.autoSaver;
}
