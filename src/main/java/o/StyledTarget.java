/*
 * Package-private interface that extends Styled without declaring any members of its own.
 */
package o;

interface StyledTarget extends Styled {
}
