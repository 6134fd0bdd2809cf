/*
 * Carries load settings: identifier and name arrays, a label, memory and disk cache flags, and a
 * timeout that defaults to 10000. LoadOptions has only getters. Its nested Builder holds the same
 * fields, and build() copies them into a new instance, so one builder can produce several option
 * objects.
 */
package unnamed;

import java.util.UUID;

public class LoadOptions {
	private UUID[] uuids = null;
	private String[] names = null;

	private String label = null;

	private boolean memoryCache = false;
	private boolean diskCache = false;

	private long timeout = 10 * 1000;

	public String getLabel() {
		return label;
	}

	public String[] getNames() {
		return names;
	}

	public long getTimeout() {
		return timeout;
	}

	public UUID[] getUuids() {
		return uuids;
	}

	public boolean isMemoryCache() {
		return memoryCache;
	}

	public boolean isDiskCache() {
		return diskCache;
	}

	public static class Builder {
		private UUID[] uuids = null;
		private String[] names = null;

		private String label = null;

		private boolean memoryCache = false;
		private boolean diskCache = false;

		private long timeout = 10 * 1000;

		/**
		 * Arrays are copied by reference, so changing an array after handing it to the builder
		 * also changes every LoadOptions built from it.
		 */
		void copyTo(LoadOptions options) {
			options.uuids = uuids;
			options.names = names;
			options.label = label;
			options.memoryCache = memoryCache;
			options.diskCache = diskCache;
			options.timeout = timeout;
		}

		public LoadOptions build() {
			LoadOptions options = new LoadOptions();
			copyTo(options);
			return options;
		}

		public Builder setMemoryCache(boolean memoryCache) {
			this.memoryCache = memoryCache;
			return this;
		}

		public Builder setLabel(String label) {
			this.label = label;
			return this;
		}


		/**
		 * Called with no names, this stores an empty array rather than null; the cache flag and
		 * the names are always set together.
		 */
		public Builder setDiskCacheAndNames(boolean diskCache, String ... names) {
			this.diskCache = diskCache;
			this.names = names;
			return this;
		}

		public Builder setTimeout(long timeout) {
			this.timeout = timeout;
			return this;
		}

		public Builder setUuids(UUID[] uuids) {
			this.uuids = uuids;
			return this;
		}
	}
}
