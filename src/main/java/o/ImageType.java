/*
 * Five fixed image kinds that callers select by constant.
 */
package o;

public enum ImageType {
    MYID_LOGO,
    SDAIA_LOGO,
    FACE_SCAN,
    MYID_ICON,
    TEAM_LOGO
}
