// Stand-in: Compose indication entry (one running interaction's drawing).
package t;

public class c0_2 {
}
