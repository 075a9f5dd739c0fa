// Stand-in for the stiftUndCo library's Maus: the program only creates it and reads nothing.
package stiftUndCo;

public class Maus
{
}
