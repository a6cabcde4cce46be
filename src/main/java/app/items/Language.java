package app.items;

// A language the app can be shown in.
public class Language {
    public final String name;
    public final String code;
    public final int flagRes;

    public Language(String name, String code, int flagRes) {
        this.name = name;
        this.code = code;
        this.flagRes = flagRes;
    }
}
