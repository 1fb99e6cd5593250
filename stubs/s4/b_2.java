// Stand-in: the owner record of a kotlinx.coroutines.sync.MutexImpl waiter under its R8-short name;
// the files only check it is there.
package s4;

public interface b_2 {
}
