/*
 * Maps JSON error code strings to enum constants through Gson's @SerializedName, so the text read
 * or written differs from the Java constant name. It also gives a readable description for two of
 * the codes. Constants whose wire form begins with "400-" or "500-" drop that prefix in their Java
 * names, and F000 is written as "0000". getDescription is the only behaviour; every other part is
 * plain data.
 */
package o;

import com.google.gson.annotations.SerializedName;

public enum ErrorCode {
    /**
     * Gson writes each constant as the string in its annotation, e.g. B002 as "400-B002". F5 has
     * no annotation, so Gson uses its constant name. Declaration order fixes ordinal(), and that
     * order does not follow the codes: B050 comes after B070.
     */
    @SerializedName("B000")
    B000, @SerializedName("0000")
    F000, @SerializedName("B001")
    B001, @SerializedName("400-B002")
    B002, @SerializedName("400-B003")
    B003, @SerializedName("400-B004")
    B004, @SerializedName("400-B005")
    B005, @SerializedName("400-B006")
    B006, @SerializedName("400-B007")
    B007, @SerializedName("400-B008")
    B008, @SerializedName("400-B009")
    B009, @SerializedName("400-B010")
    B010, @SerializedName("400-B011")
    B011, @SerializedName("400-B012")
    B012, @SerializedName("400-B013")
    B013, @SerializedName("400-B014")
    B014, @SerializedName("400-B015")
    B015, @SerializedName("400-B016")
    B016, @SerializedName("400-B017")
    B017, @SerializedName("400-B018")
    B018, @SerializedName("400-B019")
    B019, @SerializedName("400-B020")
    B020, @SerializedName("400-B021")
    B021, @SerializedName("400-B022")
    B022, @SerializedName("400-B023")
    B023, @SerializedName("400-B025")
    B025, @SerializedName("400-B026")
    B026, @SerializedName("400-B027")
    B027, @SerializedName("400-B028")
    B028, @SerializedName("400-B029")
    B029, @SerializedName("400-B030")
    B030, @SerializedName("400-B031")
    B031, @SerializedName("400-B032")
    B032, @SerializedName("400-B033")
    B033, @SerializedName("400-B034")
    B034, @SerializedName("400-B035")
    B035, @SerializedName("400-B036")
    B036, @SerializedName("400-B037")
    B037, @SerializedName("400-B039")
    B039, @SerializedName("400-B040")
    B040, @SerializedName("400-B041")
    B041, @SerializedName("400-B042")
    B042, @SerializedName("400-B043")
    B043, @SerializedName("400-B044")
    B044, @SerializedName("400-B045")
    B045, @SerializedName("400-B046")
    B046, @SerializedName("400-B047")
    B047, @SerializedName("400-B055")
    B055, @SerializedName("400-B056")
    B056, @SerializedName("400-B057")
    B057, @SerializedName("400-B058")
    B058, @SerializedName("400-B059")
    B059, @SerializedName("400-B060")
    B060, @SerializedName("400-B061")
    B061, @SerializedName("400-B062")
    B062, @SerializedName("400-B063")
    B063, @SerializedName("400-B064")
    B064, @SerializedName("400-B065")
    B065, @SerializedName("400-B067")
    B067, @SerializedName("400-B068")
    B068, @SerializedName("400-B069")
    B069, @SerializedName("400-B070")
    B070, @SerializedName("400-B050")
    B050, @SerializedName("400-B100")
    B100, @SerializedName("400-B101")
    B101, @SerializedName("400-B102")
    B102, @SerializedName("400-B999")
    B999, @SerializedName("500-S109")
    S109, @SerializedName("500-S993")
    S993, @SerializedName("500-S994")
    S994, @SerializedName("500-S995")
    S995, @SerializedName("500-S999")
    S999, @SerializedName("F001")
    F001, @SerializedName("F002")
    F002, @SerializedName("F003")
    F003, @SerializedName("F004")
    F004, @SerializedName("F006")
    F006, @SerializedName("F007")
    F007, @SerializedName("F008")
    F008, @SerializedName("F009")
    F009, @SerializedName("F010")
    F010, @SerializedName("F011")
    F011, @SerializedName("F012")
    F012, @SerializedName("F013")
    F013, @SerializedName("F014")
    F014, @SerializedName("F015")
    F015, @SerializedName("F016")
    F016, @SerializedName("F017")
    F017, @SerializedName("F018")
    F018, @SerializedName("F019")
    F019, @SerializedName("F020")
    F020, @SerializedName("F021")
    F021, @SerializedName("F022")
    F022, @SerializedName("F023")
    F023, @SerializedName("F024")
    F024, @SerializedName("F025")
    F025, @SerializedName("F026")
    F026, @SerializedName("F027")
    F027, @SerializedName("F028")
    F028, @SerializedName("F029")
    F029, @SerializedName("F030")
    F030, @SerializedName("F999")
    F999, F5;

    /**
     * Only F5 and B999 have their own text. Every other constant, including all S and F codes,
     * falls through to "Unknown".
     */
    public final String getDescription() {
        switch (this) {
            case F5:
                return "F5 Error";
            case B999:
                return "Certificate validation error";
            default:
                return "Unknown";
        }
    }
}
