// Stand-in: Compose scroll dispatcher: a its scrolling logic.
package w;

public class u0_2 {
    public x0_2 a;
}
