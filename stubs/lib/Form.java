// Stand-in for the converter's lib.Form: the MIDP Form under the name the mod uses.
package lib;

public class Form extends javax.microedition.lcdui.Form {
    public Form(String title) {
        super(title);
    }
}
