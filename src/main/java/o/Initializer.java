/*
 * Contracts for setting up a menu from a MenuBuilder and for views that each display one menu
 * item.
 */
package o;

public interface Initializer {

    void initialize(androidx.appcompat.view.menu.MenuBuilder menu);

    interface ItemView {
        androidx.appcompat.view.menu.MenuItemImpl getItemData();
        boolean prefersCondensedTitle();
        void initialize(androidx.appcompat.view.menu.MenuItemImpl itemData, int menuType);
    }
}
