// Report server stand-in.
package com.fr.form;

public interface FormElementCaseProvider {
}
