package if_

/** A banner of the FMCG dashboard, as the screen names it (it reads none of its members). */
class BannerData
