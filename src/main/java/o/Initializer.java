package o;

public interface Initializer {

    /**
     * Called with the whole menu; item views are set up separately through ItemView.initialize.
     */
    void initialize(MenuData menu);

    interface ItemView {
        MenuItemData getItemData();
        boolean prefersCondensedTitle();
        void initialize(MenuItemData itemData, int menuType);
    }
}
