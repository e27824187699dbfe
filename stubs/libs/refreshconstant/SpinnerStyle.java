// Stands in for SmartRefreshLayout 1.x's SpinnerStyle: Translate moves the header down together with the content.
package refreshconstant;

public enum SpinnerStyle {
    Translate
}
