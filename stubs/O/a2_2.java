// Stand-in: a material3 state holder handed through MainScreenLambda to MainComposables.MainScreen;
// no member of it is read in these files.
package O;

public final class a2_2 {
}
