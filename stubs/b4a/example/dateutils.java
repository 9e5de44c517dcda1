// Stand-in for the B4A DateUtils module: the activities only name it as a field type.
package b4a.example;

public class dateutils {
}
