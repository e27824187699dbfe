/*
 * Enumerates the supported display languages, each carrying a native display name, a locale tag, a
 * numeric index and a short code. Two lookups scan the constants in declaration order.
 */
package app.language;

public enum Language {
    /**
     * Arguments follow the constructor order: native name, locale tag, index, short code. The
     * indices run 0 to 8 without gaps or repeats.
     */
    English("English","en-US",0,"en"),
    SimplifiedChinese("简体中文","zh-CN",1,"cn"),
    TraditionalChinese("繁體中文","zh-TW",2,"zh"),
    Korean("한국어","ko-KR",3,"kr"),
    Thai("ไทย","th-TH",4,"th"),
    Vietnamese("Tiếng việt","vi-VN",5,"vn"),
    Indonesia("Bahasa Indonesia","id-ID",6,"id"),
    Malay("Bahasa Melayu","ms-MY",7,"ml"),
    PT("Português","pt-PT",8,"pt");

    private String crumbsName;
    private final int index;
    private final String type;
    private final String typeName;

    private Language(String typeName, String type, int index, String crumbsName){
        this.index = index;
        this.typeName = typeName;
        this.type = type;
        this.crumbsName = crumbsName;
    }

    /**
     * Matches on the numeric index and falls back to English when nothing matches, so
     * fromTypeName(3) gives Korean and fromTypeName(42) gives English.
     */
    public static Language fromTypeName(int index) {
        Language[] languages = Language.values();
        int count = languages.length;
        for (int i = 0; i < count; ++i) {
            Language language = languages[i];
            if (language.getIndex() == index) {
                return language;
            }
        }
        return English;
    }

    /**
     * Matches the native display name exactly and returns null on no match. "English" finds
     * English, but the locale tag "en-US" finds nothing, and neither does a null argument.
     */
    public static Language fromTypeName(String typeName) {
        Language[] languages = Language.values();
        int count = languages.length;
        for (int i = 0; i < count; ++i) {
            Language language = languages[i];
            if (!language.getTypeName().equals(typeName)) continue;
            return language;
        }
        return null;
    }

    public final String getCrumbsName() {
        return this.crumbsName;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
