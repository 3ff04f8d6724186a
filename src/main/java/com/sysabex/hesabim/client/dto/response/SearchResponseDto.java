/*
 * Holds one page of search output: the category list, the result list, which category is active,
 * and whether more results can be loaded. The constructor seeds both lists empty, setters may swap
 * them out, and toString walks both lists.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.search.SearchCategoryItemDto;
import com.ralvetro.data.model.search.SearchResultItemDto;

import java.util.ArrayList;
import java.util.List;

public class SearchResponseDto extends BaseResponseDto{

    private static final long serialVersionUID = 1L;


    private List<SearchCategoryItemDto> categoryList;


    private List<SearchResultItemDto> resultList;


    private SearchCategoryItemDto activeCategory;


    /**
     * Defaults to false, so a response that never calls setLoadMore reports no further page.
     */
    private boolean loadMore;

    public SearchResponseDto(){
        //Inits
        categoryList = new ArrayList<>();
        resultList = new ArrayList<>();
    }

    public SearchCategoryItemDto getActiveCategory() {
        return activeCategory;
    }

    public List<SearchCategoryItemDto> getCategoryList() {
        return categoryList;
    }

    public List<SearchResultItemDto> getResultList() {
        return resultList;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setActiveCategory(SearchCategoryItemDto activeCategory) {
        this.activeCategory = activeCategory;
    }

    public void setCategoryList(List<SearchCategoryItemDto> categoryList) {
        this.categoryList = categoryList;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setResultList(List<SearchResultItemDto> resultList) {
        this.resultList = resultList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SearchResponseDto{");
        sb.append("categoryList=");
        for(SearchCategoryItemDto searchCategoryItemDto : categoryList){
            // Null entries are skipped rather than printed, and the remaining entries are
            // concatenated with no separator.
            if(searchCategoryItemDto != null){
                sb.append(searchCategoryItemDto.toString());
            }
        }
        sb.append(", resultList=");
        for(SearchResultItemDto searchResultItemDto : resultList){
            if(searchResultItemDto != null){
                sb.append(searchResultItemDto.toString());
            }
        }
        // activeCategory goes through StringBuilder.append(Object), so a null prints as the text
        // null.
        sb.append(", activeCategory=").append(activeCategory);
        sb.append(", loadMore=").append(loadMore);
        sb.append('}');
        return sb.toString();
    }
}
