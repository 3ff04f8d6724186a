/*
 * Plain holder of image fields; each int starts at -1 and pixels at null.
 */
package com.pelnenor.face.verification.client;

class NFaceVerificationImageData {
	int orientation = -1;
	int viewTransform = -1;
	int transform = -1;
	int height = -1;
	int width = -1;
	int subtype = -1;
	byte[] pixels = null;
	int len = -1;
}
