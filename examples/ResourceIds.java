// Reads a few resource ids by name from both tables, as the app's code does, and prints them in hex.
// Run after `mvn -B verify`: java -cp target/classes examples/ResourceIds.java
public class ResourceIds {
    public static void main(String[] args) {
        print("pl.renrevan.keydepositor.R.layout.accessdoorkeyfobactivitylayout",
                pl.renrevan.keydepositor.R.layout.accessdoorkeyfobactivitylayout);
        print("pl.renrevan.keydepositor.R.string.AdminMode", pl.renrevan.keydepositor.R.string.AdminMode);
        print("pl.renrevan.keydepositor.R.id.AccessDoorKeyFobList", pl.renrevan.keydepositor.R.id.AccessDoorKeyFobList);
        print("pl.renrevan.keydepositor.R.raw.beep_1x_50ms", pl.renrevan.keydepositor.R.raw.beep_1x_50ms);
        print("com.joanzapata.pdfview.R.string.AdminMode", com.joanzapata.pdfview.R.string.AdminMode);
        print("com.joanzapata.pdfview.R.drawable.alarm", com.joanzapata.pdfview.R.drawable.alarm);
    }

    private static void print(String name, int id) {
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
