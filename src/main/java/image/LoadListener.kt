// The listener handed to the avatar image requests; the defaults of coil's ImageRequest.Listener suffice.
package image

import coil.request.ImageRequest

class LoadListener : ImageRequest.Listener
