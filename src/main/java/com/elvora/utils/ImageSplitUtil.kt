/*
 * Converts image URL strings to and from lists. One splitter uses ',' and the other uses '|',
 * while the first-URL lookup and the joiner both use '|', so the joiner pairs with the '|'
 * splitter.
 */
package com.elvora.utils

class ImageSplitUtil {

    companion object{

        fun getFirstImgUrl(imgUrls : String) : String{
            return if(imgUrls.contains("|")){
                // Without '|' the whole string is returned, so an empty input gives back an empty
                // string.
                imgUrls.split("|")[0]
            }else{
                imgUrls
            }
        }

        fun transImgStringToList(imgUrls : String) : ArrayList<String>{
            val imgUrlsList = ArrayList<String>()
            // An empty input yields a one-element list holding an empty string, and "a,,b" gives
            // three items, including an empty one.
            if(imgUrls.contains(",")){
                imgUrlsList.addAll(imgUrls.split(","))
            }else{
                imgUrlsList.add(imgUrls)
            }
            return imgUrlsList
        }

        fun transImgStringToListByShuGang(imgUrls : String) : ArrayList<String>{
            val imgUrlsList = ArrayList<String>()
            if(imgUrls.contains("|")){
                imgUrlsList.addAll(imgUrls.split("|"))
            }else{
                imgUrlsList.add(imgUrls)
            }
            return imgUrlsList
        }


        fun transImgListToString(imgUrls : ArrayList<String>) : String{
            val size = imgUrls.size
            var imgUrlsString = ""
            for(i in 0 until size){
                // The check tests whether the accumulator is empty rather than the index, so
                // leading empty items add no separator, e.g. ["", "a"] gives "a" while ["a", ""]
                // gives "a|".
                imgUrlsString = if(imgUrlsString.isEmpty()){
                    imgUrls[i]
                }else{
                    imgUrlsString+"|"+imgUrls[i]
                }
            }
            return imgUrlsString
        }

    }

}
