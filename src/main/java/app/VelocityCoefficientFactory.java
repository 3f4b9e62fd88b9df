package app;

public final class VelocityCoefficientFactory {
    // Maps the API code to its type index; unknown codes map to 0.
    public static ApiType forApi(Api api) {
        int i;
        int code = api.getCode();
        if (code == 1) {
            i = 1;
        } else if (code == 2) {
            i = 2;
        } else if (code == 3) {
            i = 3;
        } else if (code == 4) {
            i = 4;
        } else if (code != 5) {
            // Code 10001 maps to index 6; any other code outside 1 to 5 gets 0.
            i = code != 10001 ? 0 : 6;
        } else {
            i = 5;
        }
        return new ApiType(i, api);
    }
}
