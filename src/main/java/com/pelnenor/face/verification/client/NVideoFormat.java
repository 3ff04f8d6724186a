/*
 * Describes a video stream by its width, height, frame rate and media subtype code, all held as
 * ints. Only code in this package can set these through the package-private setters, while anyone
 * can read them. getMediaSubTypeAsString turns the subtype code into a readable name. equals and
 * hashCode compare all five ints, and clone copies them into a new instance with its own
 * frame-rate array.
 */
package com.pelnenor.face.verification.client;

public class NVideoFormat implements Cloneable {

	/**
	 * UNKNOWN has no case of its own in getMediaSubTypeAsString, yet it still prints "UNKNOWN"
	 * through the default branch.
	 */
	public static final int UNKNOWN = 0;
	public static final int RGB32 = 22;
	public static final int ARGB32 = 21;
	public static final int RGB24 = 20;
	public static final int RGB565 = 23;
	public static final int RGB555 = 24;
	/**
	 * These codes are compared only by value in the switch below. They must stay distinct, because
	 * a repeated value would give duplicate case labels, which do not compile.
	 */
	public static final int AYUV = 1448433985;
	public static final int UYVY = 1498831189;
	public static final int Y41P = 1345401945;
	public static final int Y42T = 1412576345;
	public static final int Y41T = 1412510809;
	public static final int YUY2 = 844715353;
	public static final int YVU9 = 961893977;
	public static final int YVYU = 1431918169;
	public static final int I420 = 808596553;
	public static final int IYUV = 1448433993;
	public static final int NV12 = 842094158;
	public static final int NV21 = 825382478;
	public static final int NV11 = 825316942;
	public static final int YV12 = 842094169;
	public static final int MJPG = 1196444237;
	public static final int MPG1 = 826757197;
	public static final int DV25 = 892499556;
	public static final int DV50 = 808810084;
	public static final int DVHD = 1684567652;
	public static final int DVSD = 1685288548;
	public static final int DVSL = 1819506276;
	public static final int DVH1 = 828929636;
	public static final int MP43 = 859066445;
	public static final int Y210 = 808530521;
	public static final int Y216 = 909193817;
	public static final int Y410 = 808531033;
	public static final int Y416 = 909194329;
	public static final int V210 = 808530550;
	public static final int V216 = 909193846;
	public static final int V410 = 808531062;
	public static final int P010 = 808530000;
	public static final int P016 = 909193296;
	public static final int P210 = 808530512;
	public static final int P216 = 909193808;
	public static final int MP4S = 1395937357;
	public static final int M4S2 = 844313677;
	public static final int MP4V = 1446269005;
	public static final int H264 = 875967048;
	public static final int MSS1 = 827544397;
	public static final int MSS2 = 844321613;
	public static final int WMV1 = 827739479;
	public static final int WMV2 = 844516695;
	public static final int WMV3 = 861293911;
	public static final int WVC1 = 826496599;
	public static final int AI44 = 875841857;
	public static final int DX50 = 808802372;
	public static final int DVC = 543389284;
	public static final int L8 = 50;
	public static final int L16 = 81;
	public static final int RGB8 = 41;

	/**
	 * A new instance starts as 0 x 0, with subtype UNKNOWN and a frame rate of {0, 0}.
	 */
	private int width = 0;
	private int height = 0;
	private int subType = 0;

	/** Fps as numerator and denominator. */
	private int[] framerate = { 0, 0 };

	public String getMediaSubTypeAsString() {
		String tname;

		// Every named constant except UNKNOWN has its own case returning that constant's name. Any
		// other int, for example 7, falls to default and yields "UNKNOWN".
		switch (getMediaSubType()) {
		case RGB32:
			tname = "RGB32";
			break;
		case ARGB32:
			tname = "ARGB32";
			break;
		case RGB24:
			tname = "RGB24";
			break;
		case RGB565:
			tname = "RGB565";
			break;
		case RGB555:
			tname = "RGB555";
			break;
		case RGB8:
			tname = "RGB8";
			break;

		case AYUV:
			tname = "AYUV";
			break;
		case UYVY:
			tname = "UYVY";
			break;
		case Y41P:
			tname = "Y41P";
			break;
		case Y42T:
			tname = "Y42T";
			break;
		case Y41T:
			tname = "Y41T";
			break;
		case YUY2:
			tname = "YUY2";
			break;
		case YVU9:
			tname = "YVU9";
			break;
		case YVYU:
			tname = "YVYU";
			break;
		case IYUV:
			tname = "IYUV";
			break;
		case I420:
			tname = "I420";
			break;
		case NV12:
			tname = "NV12";
			break;
		case NV21:
			tname = "NV21";
			break;
		case NV11:
			tname = "NV11";
			break;
		case YV12:
			tname = "YV12";
			break;
		case MJPG:
			tname = "MJPG";
			break;

		case Y210:
			tname = "Y210";
			break;
		case Y216:
			tname = "Y216";
			break;
		case Y410:
			tname = "Y410";
			break;
		case Y416:
			tname = "Y416";
			break;
		case V210:
			tname = "V210";
			break;
		case V216:
			tname = "V216";
			break;
		case V410:
			tname = "V410";
			break;
		case P010:
			tname = "P010";
			break;
		case P016:
			tname = "P016";
			break;
		case P210:
			tname = "P210";
			break;
		case P216:
			tname = "P216";
			break;

		case MPG1:
			tname = "MPG1";
			break;
		case DV25:
			tname = "DV25";
			break;
		case DV50:
			tname = "DV50";
			break;
		case DVHD:
			tname = "DVHD";
			break;
		case DVSD:
			tname = "DVSD";
			break;
		case DVSL:
			tname = "DVSL";
			break;
		case DVH1:
			tname = "DVH1";
			break;
		case MP43:
			tname = "MP43";
			break;
		case MP4S:
			tname = "MP4S";
			break;
		case M4S2:
			tname = "M4S2";
			break;
		case MP4V:
			tname = "MP4V";
			break;
		case H264:
			tname = "H264";
			break;
		case MSS1:
			tname = "MSS1";
			break;
		case MSS2:
			tname = "MSS2";
			break;
		case WMV1:
			tname = "WMV1";
			break;
		case WMV2:
			tname = "WMV2";
			break;
		case WMV3:
			tname = "WMV3";
			break;
		case WVC1:
			tname = "WVC1";
			break;
		case AI44:
			tname = "AI44";
			break;
		case DX50:
			tname = "DX50";
			break;
		case DVC:
			tname = "DVC";
			break;
		case L8:
			tname = "L8";
			break;
		case L16:
			tname = "L16";
			break;
		default:
			tname = "UNKNOWN";
			break;
		}

		return tname;
	}

	@Override
	protected Object clone() {
		// Builds the copy through the setters instead of super.clone(), so the clone gets its own
		// frame-rate array rather than sharing this one.
		NVideoFormat clone = new NVideoFormat();

		clone.setWidth(this.width);
		clone.setHeight(this.height);
		// Copies the two frame-rate values into the clone's existing array. Later changes to
		// either object's rate then do not reach the other.
		clone.setFrameRate(this.getFrameRate()[0], this.getFrameRate()[1]);
		clone.setMediaSubType(this.subType);

		return clone;
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null, so equals(null) returns false. Subclass instances pass
		// this check.
		if (!(obj instanceof NVideoFormat))
			return false;

		NVideoFormat other = (NVideoFormat) obj;

		// The frame rate is compared by numerator and denominator separately, so 30/1 and 60/2 are
		// unequal even though they give the same rate.
		return this.width == other.getWidth() && this.height == other.getHeight() &&
		       this.framerate[0] == other.getFrameRate()[0] &&
		       this.framerate[1] == other.getFrameRate()[1] &&
		       this.subType == other.getMediaSubType();
	}

	@Override
	public int hashCode() {
		// Combines the same five ints in the same order that equals compares them, so equal
		// objects always hash alike. For 640 x 480 with the rest zero, (640 * 31 + 480) * 31^3 =
		// 605353120. Larger values wrap around silently in int arithmetic.
		int result = width;
		result = 31 * result + height;
		result = 31 * result + framerate[0];
		result = 31 * result + framerate[1];
		result = 31 * result + subType;
		return result;
	}

	/**
	 * Writes into the existing array in place, so any array obtained earlier from getFrameRate
	 * sees the new values.
	 */
	void setFrameRate(int framerateNumereator, int framerateDenominator) {
		framerate[0] = framerateNumereator;
		framerate[1] = framerateDenominator;
	}

	/**
	 * Returns the internal array itself. Writing to it changes this object's equality and hash
	 * code.
	 */
	public int[] getFrameRate() {
		return framerate;
	}

	public int getHeight() {
		return height;
	}

	public int getMediaSubType() {
		return subType;
	}

	public int getWidth() {
		return width;
	}

	void setHeight(int height) {
		this.height = height;
	}

	void setMediaSubType(int mediaSubType) {
		this.subType = mediaSubType;
	}

	void setWidth(int width) {
		this.width = width;
	}

}
