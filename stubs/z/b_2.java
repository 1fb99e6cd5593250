// Stand-in: LazyItemScope (LazyItemScopeImpl); a is the instance the stand-in's lazy lists pass.
package z;

public final class b_2 implements lazy.LazyItemScope, lazylist.LazyItemScope {
    public static final b_2 a = new b_2();
}
