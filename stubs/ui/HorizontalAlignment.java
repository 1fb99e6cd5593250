// Stand-in: an Alignment type under a renamed name; d0's alignments are it.
package ui;

public interface HorizontalAlignment {
}
