// Stand-in for the image cropper library's view: only the guideline modes that callers name.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines { OFF, ON_TOUCH, ON }
}
