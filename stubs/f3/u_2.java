// Stand-in: a text style type an R8-merged base class names in an abstract member.
package f3;

public class u_2 {
}
