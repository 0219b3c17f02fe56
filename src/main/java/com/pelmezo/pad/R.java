package com.pelmezo.pad;

public final class R {
	public static final class xml {
		public static final int filepaths = 2131951616;

		public static final int provider_paths = 2131951617;

		public static final int standalone_badge = 2131951618;

		public static final int standalone_badge_gravity_bottom_end = 2131951619;

		public static final int standalone_badge_gravity_bottom_start = 2131951620;

		public static final int standalone_badge_gravity_top_start = 2131951621;

		public static final int standalone_badge_offset = 2131951622;
	}

	public static final class mipmap {
		public static final int ic_launcher = 2131623936;

		public static final int lk_launcher = 2131623937;

		public static final int scankit_back_mirroring = 2131623938;

		public static final int scankit_ic_photo = 2131623939;
	}

	public static final class plurals {
		public static final int mtrl_badge_content_description = 2131689472;
	}
}
