// Stand-in: Compose Interaction (a press, a focus...).
package t;

public class G_2 {
}
